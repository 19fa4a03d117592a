#!/usr/bin/env bash
# Makes the Android resources with Debian's aapt (packages: aapt, android-framework-res):
#  - target/generated-sources/r/**/R.java   for the app package and for every AAR package (same ids)
#  - target/resources.ap_                   compiled resources + manifest, read by Robolectric
#  - target/test-classes/com/android/tools/test_config.properties  (Robolectric's build-system hook)
set -euo pipefail
APP="$(cd "$(dirname "$0")" && pwd)"
T="$APP/target"
AARS="$APP/../android-deps/target/aar"          # unpacked by the android-deps module
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(); pkgs=()
STAGE="$T/aar-res"; rm -rf "$STAGE"; mkdir -p "$STAGE"
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 predates aapt2's <id name="x"/> shorthand: rewrite it to <item name="x" type="id"/>
    cp -r "$d/res" "$STAGE/$n"
    find "$STAGE/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    # framework-res.apk is API 29: drop references to framework attributes added later (core's android:lStar)
    find "$STAGE/$n" -path '*/values*/*.xml' -exec sed -i -E 's#<attr name="android:(lStar)"[[:space:]]*/>##g' {} +
    res_args+=(-S "$STAGE/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --max-res-version 29 \
  -M "$APP/../src/main/AndroidManifest.xml" \
  -S "$APP/../src/main/res" "${res_args[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/../src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.minolio.golf
PROPS
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, ${#res_args[@]} res args"
