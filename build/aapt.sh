#!/usr/bin/env bash
# The resource step of the build: Debian's aapt makes R (for the app and every AAR's package) and the
# resources .apk from src/main/res and the unpacked AARs' res, then writes Robolectric's
# com/android/tools/test_config.properties pointing at them.
set -euo pipefail
base=$1
target=$2
res=(-S "$base/src/main/res")
pkgs=()
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  [ -d "$aar/assets" ] && assets+=(-A "$aar/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.quanetia.furmate
PROPS
