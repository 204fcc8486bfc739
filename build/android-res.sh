#!/bin/bash
# Unpacks the AARs Maven copied to target/aars (classes onto the class path, res for aapt),
# generates R with Debian's aapt and writes the resources apk and config Robolectric reads.
set -e
T=target
rm -rf $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-res $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(-S src/main/res)
PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar-res/$name
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
  if [ -f "$d/classes.jar" ]; then
    case "$name" in
      monitor-*|espresso-*) dest=$T/test-classes ;;
      *) dest=$T/classes ;;
    esac
    unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$dest" > /dev/null
  fi
  if [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    PKGS+=($(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
python3 build/fix-res.py $T/aar-res
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml "${RES[@]}" --extra-packages "$EXTRA" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
python3 build/fix-r.py $T/generated-sources/r
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.crm.asabus
P
