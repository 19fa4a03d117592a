// Stands in for the entry point of the GitLive Firebase SDK (dev.gitlive:firebase-app), whose
// Android build is not served here; its firestore and functions extensions wrap the in-memory
// com.google.firebase replacements, as the real SDK wraps the Android SDK.
package dev.gitlive.firebase

object Firebase
