#!/usr/bin/env bash
# Run by Maven in generate-sources, after maven-dependency-plugin copied every AAR to target/aars/.
# AAR classes -> target/classes; aapt -> R.java (app + every AAR package + extra packages) and
# target/resources.ap_; writes Robolectric's com/android/tools/test_config.properties.
# Packages whose R.java the first commit holds get no generated R.
# Usage: tools/aar.sh <app package> [extra R packages, colon-separated]
set -euo pipefail
T=target X=target/aars/x R=target/generated-sources/r
rm -rf $X $X.packages $R && mkdir -p $X $R $T/classes $T/test-classes/com/android/tools src/main/assets
for aar in $T/aars/*.aar; do unzip -qo "$aar" -d "$X/$(basename "$aar" .aar)"; done
rm $T/aars/*.aar                                        # next build copies the current set afresh
java tools/Jetify.java $T/aars/jetifier-core.jar $X/* $T/processor   # support-library AARs and ARouter's processor -> AndroidX names
S=(-S src/main/res) A=(-A src/main/assets)
for d in $X/*; do
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then   # aapt2-isms that aapt 1 rejects: <id name=".."/>, formats re-declared on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    S+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && A+=(-A "$d/assets")
  grep -m1 -o '[[:space:]]package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2 >> $X.packages || true
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${A[@]}" "${S[@]}" -J $R -F $T/resources.ap_ \
  --extra-packages "$( (sort -u $X.packages; tr : '\n' <<< "${2:-}") | grep -vxFf <(find src/main/java -name R.java -printf '%h\n' | sed 's#^src/main/java/##; s#/#.#g') | paste -sd:)"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$1" > $T/test-classes/com/android/tools/test_config.properties
