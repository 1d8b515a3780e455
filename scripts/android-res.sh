#!/usr/bin/env bash
# Puts the AARs that Maven resolved on the class path and makes R with Debian's aapt.
# Maven puts no AAR on a class path: each AAR's classes.jar (and libs/*.jar) is unpacked into
# target/aar-classes and target/classes (test-only AARs into target/test-classes); aapt links src/main/res with every AAR's
# res against the framework-res.apk given as $1, writing R sources and target/resources.ap_
# (or the build directory given as $2).
set -euo pipefail
cd "$(dirname "$0")/.."
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=${2:-target}
mkdir -p $t/aars $t/aar-classes $t/classes $t/test-classes $t/generated-sources/aapt
res=(-S src/main/res); pkgs=()
IFS=: read -ra main <<< "$(cat $t/aars-main.txt)"
IFS=: read -ra all <<< "$(cat $t/aars-test.txt)"
for aar in "${all[@]}"; do
  [ -n "$aar" ] || continue
  d=$t/aars/$(basename "$aar" .aar)
  dest=$t/test-classes
  for m in "${main[@]}"; do [ "$m" = "$aar" ] && dest=$t/aar-classes; done
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # aapt1 rejects three aapt2-era constructs
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
cp -r $t/aar-classes/. $t/classes/
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
extra="${extra:+$extra:}com.evrozo.android.cameraview"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" "${assets[@]}" \
  -J $t/generated-sources/aapt ${extra:+--extra-packages "$extra"} -F $t/resources.ap_
