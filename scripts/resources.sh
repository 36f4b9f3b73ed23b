#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt (Maven runs it in generate-sources):
# unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
# compiles src/main/res with theirs into app.award.R and target/resources.ap_, writes each
# library's R class with the app's final ids, and tells Robolectric where the app is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=()
for a in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  dest=$T/classes; case "$a" in */test/*) dest=$T/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$dest" -x 'META-INF/*' || [ $? = 11 ]; fi
  done
  [ -d "$d/res" ] || continue
  # aapt 1 reads none of these aapt2 idioms: rewrite them in the copy
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$FW" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"
# Each library's R: the symbols of its R.txt, with the values the app's R.txt gives them
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$pkg" = app.award ] && continue
  cat "$d/R.txt" >> "$GEN/$pkg.txt"
done
for f in "$GEN"/*.txt; do
  pkg=$(basename "$f" .txt); out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { want[$2" "$3]=1; next }
    ($2" "$3) in want && !seen[$2" "$3]++ { line[$2]=line[$2] "    public static final " $1 " " $3 " = " \
      substr($0, index($0, $4)) ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (t in line) print "  public static final class " t " {\n" line[t] "  }"
      print "}" }' "$f" "$T/R.txt" > "$out"
  rm "$f"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=app.award
PROPS
