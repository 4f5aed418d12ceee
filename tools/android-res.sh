#!/usr/bin/env bash
# Android resource + AAR step, run by exec-maven-plugin in generate-sources.
#   android-res.sh BASEDIR ANDROID_ALL_JAR APP_PACKAGE
# Needs: aapt (Debian package aapt), /usr/share/android-framework-res/framework-res.apk
# (Debian package android-framework-res), python3, unzip, javac.
# Input : target/aar/*.aar      (dependency:copy-dependencies includeTypes=aar includeScope=runtime)
#         target/aar-test/*.aar (the same with includeScope=test; only those not in target/aar are used)
# Output: target/classes/      <- classes.jar (+ libs/*.jar) of every AAR, compiled R classes
#         target/test-classes/ <- classes of test-only AARs
#         target/generated-sources/r/  R.java for the app package and every AAR package
#         target/resources.ap_  compiled resources (binary), for Robolectric
#         target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
B=$(cd "$1" && pwd); ANDROID_ALL=$2; PKG=$3
T=$B/target; TOOLS=$B/tools
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools"
t0=$(date +%s)

# 1. unpack every AAR; put its classes on the class path (target/classes)
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.unpacked"
    rm -f "$d/.classes"
  fi
  if [ ! -f "$d/.classes" ] || [ ! -f "$T/classes/.aar-classes" ]; then
    # keep META-INF/*.kotlin_module: kotlinc needs it to find top-level functions (by viewModels() ...)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
    done
    touch "$d/.classes"
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
touch "$T/classes/.aar-classes"
# AARs needed by tests only (target/aar-test holds all scopes): classes into target/test-classes
mkdir -p "$T/test-classes"
for f in "$T"/aar-test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar/$(basename "$f")" ] && continue
  d=$T/aars-test/$(basename "$f" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/test-classes"; fi
  done
done
rm -f "$T/test-classes/META-INF/MANIFEST.MF"

t1=$(date +%s)
# 2. a stub "android" package with the framework resources newer than API 29 (android:lStar, ...)
[ -f "$T/android-stub.apk" ] || python3 "$TOOLS/make_framework_stub.py" "$ANDROID_ALL" "$FW" "$T/android-stub.apk"

# 3. AAR res/ rewritten for aapt v1 (macros, <id>, inline aapt:attr, ...)
python3 "$TOOLS/fix_aar_res.py" "$T/aarres" "$T"/aars/*

# 4. aapt v1: app res first (it wins), then every AAR's res as overlay; an R class for every AAR package
S=(); P=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -d "$T/aarres/$n/res" ] && S+=(-S "$T/aarres/$n/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && P+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)
ASSETS=$B/src/main/assets; mkdir -p "$T/empty-assets"; [ -d "$ASSETS" ] || ASSETS=$T/empty-assets
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" -A "$ASSETS" \
  -I "$FW" -I "$T/android-stub.apk" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  > "$T/aapt.log" 2>&1 || { grep -vE 'entry count inconsistent|beyond type entryCount|Entry identifier|Package not found for resource' "$T/aapt.log" >&2; exit 1; }

t2=$(date +%s)
# while the committed R.java is still compiled (target/sources holds it), it is the app's R
if [ -f "$T/sources/${PKG//.//}/R.java" ]; then rm -f "$T/generated-sources/r/${PKG//.//}/R.java"; fi

# 5. compile the R classes now, so kotlinc and javac read them as classes (faster than as sources)
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)

t3=$(date +%s)
# 6. tell Robolectric where the binary resources are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res: ${#P[@]} library packages, $(ls "$T"/aar/*.aar | wc -l) AARs, resources in $T/resources.ap_" \
     "(unpack $((t1-t0))s, stub+fix+aapt $((t2-t1))s, javac R $((t3-t2))s)"
