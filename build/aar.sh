#!/bin/bash
# Unpacks the AAR dependencies that maven-dependency-plugin copied into target/aar: their classes go
# to target/classes, their resources and the app's go through one aapt run that writes every R class
# and target/resources.ap_, and Robolectric gets its test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-unpacked $T/generated-sources/r $T/assets
mkdir -p $T/aar-unpacked $T/classes $T/generated-sources/r $T/assets $T/test-classes/com/android/tools
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name=.../> nor a format on an android: attr in a styleable.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
      -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
    RES+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PKGS+=("$pkg")
  fi
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." $T/assets/
done
# The libraries' own R classes are replaced by the ones aapt writes below.
find $T/classes -regex '.*/R\(\$[^/]*\)?\.class' -print0 | while IFS= read -r -d '' f; do
  case "$f" in $T/classes/com/elrevo/*|$T/classes/com/hw/videoprocessor/*|$T/classes/com/example/videoedit/*) ;; *) rm -f "$f";; esac
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.elrevo.eight$' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A $T/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --custom-package com.elrevo.eight --extra-packages "$EXTRA" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elrevo.eight
PROPS
