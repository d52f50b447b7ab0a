#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR in target/aars into target/classes and makes R
# for the app and for the AARs whose code reads its own R, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target; rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(); pkgs=com.welmenia.media.style
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' {} +
    res+=(-S "$d/res")
  fi
done
# the packages whose R the AARs' classes read
used=$(grep -rhoa '[A-Za-z0-9_/]*/R\$' $t/classes | sort -u)
for m in $t/aar/*/AndroidManifest.xml; do
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  grep -qxF "${p//.//}/R\$" <<<"$used" && pkgs=$pkgs:$p
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$pkgs"
find $t/generated-sources/r -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs;
  s#(public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);)#$1 public static final int ColorStateListItem_android_lStar=$3;#' {} +
