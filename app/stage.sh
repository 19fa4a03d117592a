#!/usr/bin/env bash
# Copies ../src/main/java into target/staged, less the files and folders listed in excluded.txt
# (paths below src/main/java, one a line, '#' starts a comment). What is listed there is not compiled.
set -euo pipefail
APP="$(cd "$(dirname "$0")" && pwd)"
SRC="$APP/../src/main/java"; OUT="$APP/target/staged"
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^#./#' "$APP/excluded.txt" > "$APP/target/excluded.list"
tar -C "$SRC" --exclude-from="$APP/target/excluded.list" -cf - . | tar -C "$OUT" -xf -
echo "stage: $(find "$OUT" -type f | wc -l) of $(find "$SRC" -type f | wc -l) source files staged"
