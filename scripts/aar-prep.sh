#!/bin/bash
# aar-prep.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
# Run by exec-maven-plugin in phase initialize, after maven-dependency-plugin copied the AARs to
# TARGET/aar/main (compile+runtime scope) and TARGET/aar/test (test-only scope).
#  1. unzips each AAR; merges its classes.jar (and libs/*.jar) into TARGET/classes (main) or
#     TARGET/test-classes (test); META-INF/*.kotlin_module files are prefixed with the AAR name so two
#     AARs with the same Kotlin module name cannot overwrite each other (kotlinc reads every such file);
#     META-INF/services files are concatenated.
#  2. runs Debian's aapt2 compile+link over the app res +
#     every AAR res dir (app wins; among libraries, the larger R.txt wins, i.e. dependents before
#     their dependencies), giving TARGET/aapt/resources.ap_ and the app R.java + R.txt.
#  3. writes an R.java for every AAR package that has an R.txt, holding just the symbols of that R.txt
#     with the app's final ids (as the Android Gradle plugin does).
#  4. writes TARGET/test-classes/com/android/tools/test_config.properties for Robolectric.
#  5. mirrors the sources to build into TARGET/src-main (links): src/main/java and each stubs/ stand-in
#     but stubs/backend (a test source root), less the paths listed in build-excludes.txt.
set -euo pipefail
BASE=$1; T=$2; FW=${3:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
MIN_SDK=21; TARGET_SDK=34
U=$T/aar-unpacked; GEN=$T/generated-sources/r; OUT=$T/aapt
start=$(date +%s.%N)
mkdir -p "$U" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

merge_jar() { # jar destdir prefix
  local jar=$1 dest=$2 prefix=$3 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$jar" -d "$tmp"
  if [ -d "$tmp/META-INF" ]; then
    for km in "$tmp"/META-INF/*.kotlin_module; do
      [ -e "$km" ] || continue
      mv "$km" "$tmp/META-INF/${prefix}__$(basename "$km")"
    done
    if [ -d "$tmp/META-INF/services" ]; then
      mkdir -p "$dest/META-INF/services"
      for s in "$tmp"/META-INF/services/*; do
        [ -f "$s" ] || continue
        cat "$s" >> "$dest/META-INF/services/$(basename "$s")"; echo >> "$dest/META-INF/services/$(basename "$s")"
      done
      rm -rf "$tmp/META-INF/services"
    fi
  fi
  cp -r "$tmp"/. "$dest"/
  rm -rf "$tmp"
}

for scope in main test; do
  [ -d "$T/aar/$scope" ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$U/$scope/$n; mark=$dest/META-INF/aar-merged/$n
    if [ ! -f "$mark" ] || [ "$aar" -nt "$mark" ]; then   # once per AAR and class dir
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && merge_jar "$d/classes.jar" "$dest" "$n"
      for lj in "$d"/libs/*.jar; do [ -e "$lj" ] && merge_jar "$lj" "$dest" "$n-$(basename "$lj" .jar)"; done
      mkdir -p "$(dirname "$mark")"; touch "$mark"
    fi
  done
done

# --- resources: main-scope AARs only -------------------------------------------------------
LIBS=()
for d in "$U"/main/*/; do
  d=${d%/}
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  nsym=0; [ -s "$d/R.txt" ] && nsym=$(wc -l < "$d/R.txt")
  LIBS+=("$nsym $d $pkg")
done
IFS=$'\n' SORTED=($(printf '%s\n' "${LIBS[@]}" | sort -k1,1nr -k2,2)); unset IFS
ASSET_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
LIB_RES=()   # highest priority first (dependents before their dependencies)
for e in "${SORTED[@]}"; do
  d=$(echo "$e" | cut -d' ' -f2)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIB_RES+=("$d")
done

# aapt2 reads AAR res as they are (incl. res/navigation): compile each dir, link them as overlays,
# lowest priority first and the app last.
FL=$T/aapt2-flat; mkdir -p "$FL"
R_ARGS=()
for ((i=${#LIB_RES[@]}-1; i>=0; i--)); do
  n=$(basename "${LIB_RES[$i]}")
  [ -f "$FL/$n.zip" ] || aapt2 compile --dir "${LIB_RES[$i]}/res" -o "$FL/$n.zip"   # once per AAR
  R_ARGS+=(-R "$FL/$n.zip")
done
rm -f "$FL/0-app.zip"; aapt2 compile --dir "$BASE/src/main/res" -o "$FL/0-app.zip"
aapt2 link -I "$FW" --manifest "$OUT/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  "${R_ARGS[@]}" -R "$FL/0-app.zip" "${ASSET_ARGS[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt" -o "$OUT/resources.ap_"

# --- R.java per library package, from its R.txt with the app's ids -------------------------
for e in "${SORTED[@]}"; do
  d=$(echo "$e" | cut -d' ' -f2); pkg=$(echo "$e" | cut -d' ' -f3)
  [ -s "$d/R.txt" ] || continue
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$GEN/$(echo "$pkg" | tr . /); mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR==NR { key=$2" "$3; line[key]=$0; next }          # app R.txt: "int type name value..."
    { key=$2" "$3; if (key in seen) next; seen[key]=1
      if (key in line) want[$2]=want[$2] "\n" line[key]
      else { miss++; want[$2]=want[$2] "\n" $1" "$2" "$3" "($1=="int[]" ? "{ }" : "0") } }   # gone from the merged set
    END {
      print "/* generated by aar-prep.sh from R.txt */"; print "package " pkg ";"; print "public final class R {"
      for (t in want) {
        print "  public static final class " t " {"
        n=split(want[t], ls, "\n")
        for (i=1;i<=n;i++) { if (ls[i]=="") continue; split(ls[i], f, " ");
          v=ls[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          if (f[1]=="int[]") print "    public static final int[] " f[3] " = " v ";"
          else print "    public static final int " f[3] " = " v ";" }
        print "  }"
      }
      print "}"
    }' "$OUT/R.txt" "$d/R.txt" > "$dir/R.java"
done

# --- Robolectric build-system API ----------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$OUT/AndroidManifest.xml"
  echo "android_resource_apk=$OUT/resources.ap_"
  [ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_custom_package=$APP_PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"
# --- sources: src/main/java + stubs/*, less build-excludes.txt -----------------------------------
SRC=$T/src-main; rm -rf "$SRC"; mkdir -p "$SRC"
cp -rs "$BASE/src/main/java/." "$SRC/"
for st in "$BASE"/stubs/*/; do [ "$(basename "$st")" = backend ] || cp -rs "$st." "$SRC/"; done
{ grep -v '^\s*\(#\|$\)' "$BASE/build-excludes.txt" || true; } | while read -r p _; do rm -f "$SRC/${p#src/main/java/}"; done
end=$(date +%s.%N)
echo "aar-prep: $(ls "$U"/main | wc -l) main AARs, $(ls "$U"/test 2>/dev/null | wc -l) test AARs, $(find "$GEN" -name R.java | wc -l) R.java, $(awk "BEGIN{print $end-$start}")s"
