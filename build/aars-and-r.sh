#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path (target/classes),
# makes their res readable by Debian's aapt v1, and generates R (app + every library package) and the
# resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" "module-info.class" 2>/dev/null || true
  done
done

# aapt v1 shims: <id> tags, redeclared android: attrs with a format, forward @id references in layouts
find $T/aar -path '*/res/values*/*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find $T/aar -path '*/res/layout*/*.xml' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'

S=(); P=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ]; then
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
PKGS=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$PKGS" \
  -S src/main/res "${S[@]}"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=pro.ixvevex.uk_moydom
PROPS
