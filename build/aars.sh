#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied to target/aars, links their resources and the app's
# with aapt2 into target/resources.apk, and tells Robolectric where the APK and manifest are.
# Usage: aars.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
target=$PWD/target
rm -rf "$target/aar" "$target/flat" "$target/generated-sources/r" "$target/test-config"
mkdir -p "$target/aar" "$target/flat" "$target/classes" "$target/generated-sources/r"

libs=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/flat/$name.flata"
    libs+=(-R "$target/flat/$name.flata")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt2 compile --dir src/main/res -o "$target/flat/app.flata"
aapt2 link -o "$target/resources.apk" -I "$framework" \
  --manifest src/main/AndroidManifest.xml --java "$target/generated-sources/r" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" "${libs[@]}" -R "$target/flat/app.flata"
# The committed src/main/java/com/obviza/pullups/R.java is the app's R; public.xml keeps its numbers.
rm "$target/generated-sources/r/com/obviza/pullups/R.java"

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.obviza.pullups
EOF
