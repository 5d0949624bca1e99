#!/usr/bin/env bash
# Android build step for Maven (no Gradle/AGP, no Android SDK). Run from the module's basedir by exec-maven-plugin
# in generate-sources, after maven-dependency-plugin copied the resolved AARs into target/aar-files (main scopes)
# and target/aar-test-files (test scope).
# 1. unzips each AAR into target/aar/<groupId>.<artifactId>/ (test ones into target/aar-test/...), applies the
#    aapt-1 fix-ups to its res/, and "jetifies" the AARs listed in $JETIFY (tools/Jetify.java)
# 2. extracts every AAR's classes.jar + libs/*.jar into target/classes (test AARs: target/aar-test-classes)
# 3. runs Debian's aapt (1) over src/main/res + all AAR res/ dirs against the API 29 framework-res.apk:
#      target/generated-sources/aapt/**/R.java   app R (final ids) + one R per library package that has resources
#      target/resources.ap_                      resources.arsc + binary manifest (Robolectric's android_resource_apk)
# Needs: bash, unzip, java (JDK 11+), aapt + android-framework-res (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail
# JETIFY: space-separated <groupId>.<artifactId> names of AARs compiled against the old support library
APP_MANIFEST=${APP_MANIFEST:-src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-src/main/res}
AAR_DIR=${AAR_DIR:-target/aar}
OUT_R=${OUT_R:-target/generated-sources/aapt}
OUT_APK=${OUT_APK:-target/resources.ap_}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SRC_DIR=${SRC_DIR:-src/main/java}
R_MODE=${R_MODE:-slim}            # slim | full

for pair in "target/aar-files:$AAR_DIR" "target/aar-test-files:target/aar-test"; do
  src=${pair%%:*}; dst=${pair#*:}
  mkdir -p "$dst"
  [ -d "$src" ] || continue
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ ! -d "$dst/$n" ] || [ "$f" -nt "$dst/$n" ]; then
      rm -rf "$dst/$n"; unzip -q -o "$f" -d "$dst/$n"
      # aapt 1 fix-ups (AGP/aapt2 accept these, aapt 1 does not):
      #  <id name="x"/>                          -> <item type="id" name="x"/>      ("Found tag id where item is expected")
      #  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>        ("Attribute android:x has already been defined")
      if [ -d "$dst/$n/res" ]; then
        find "$dst/$n/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
        #  "@id/x" forward references in layouts etc. -> "@+id/x"  ("No resource found that matches the given name")
        find "$dst/$n/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      # pre-androidx AARs (listed in $JETIFY) get their class names rewritten to androidx, as Gradle's Jetifier did
      for j in ${JETIFY:-}; do
        if [ "$j" = "$n" ]; then
          java "$(dirname "$0")/Jetify.java" "$dst/$n/classes.jar" "$dst/$n/classes-jetified.jar"
          mv "$dst/$n/classes-jetified.jar" "$dst/$n/classes.jar"
        fi
      done
      touch "$dst/$n"
    fi
  done
done

# every AAR's classes.jar (+ libs/*.jar) goes into target/classes (main) or target/aar-test-classes (test-only AARs):
# javac, kotlinc and surefire all have target/classes on their class path; surefire gets the other one through
# additionalClasspathElements
extract_classes() {  # $1 = dir of unzipped AARs, $2 = destination
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -e "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}
extract_classes "$AAR_DIR" "${CLASSES_DIR:-target/classes}"
extract_classes target/aar-test target/aar-test-classes

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)
res_args=(-S "$APP_RES")          # first -S wins on duplicates: app overrides libraries
declare -A rtxt=()                # library package -> its R.txt file(s)
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # a library needs its own R class at run time only if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -z "$p" ] || [ "$p" = "$app_pkg" ] && continue
    # a library R kept in the sources (androidx/cardview/R.java, ids pinned by res/values/public.xml) is not generated again
    [ -f "$SRC_DIR/${p//.//}/R.java" ] && continue
    rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
  fi
done

rm -rf "$OUT_R"; mkdir -p "$OUT_R" "$(dirname "$OUT_APK")"
if [ "$R_MODE" = full ]; then
  # aapt writes a complete copy of the app R (every resource, final ids) into each library package: simple, ~2 MB of
  # Java per package (javac +~15 s for ~40 packages)
  extra=$(printf '%s\n' "${!rtxt[@]}" | sort | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M "$APP_MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" \
    -J "$OUT_R" --extra-packages "$extra" -F "$OUT_APK"
else
  # slim (default): aapt writes the app R only; each library R gets just the symbols of its own R.txt,
  # as constants that point at the app R (same values, as AGP does for non-namespaced libraries)
  aapt package -f -m --auto-add-overlay -M "$APP_MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" \
    -J "$OUT_R" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} -F "$OUT_APK"
  # symbols present in the app R ("type name"); an AAR's R.txt also lists its dependencies' symbols at the versions it
  # was built against, some of which no longer exist (or changed type) in the versions resolved here: those are skipped
  app_r="$OUT_R/${app_pkg//.//}/R.java"
  awk '/public static final class [a-z_]+ *\{/ { t = $5 } /public static final int(\[\])? [A-Za-z0-9_]+ *=/ { n = $5; sub(/=.*/, "", n); print t, n }' \
    "$app_r" > target/app-r-symbols.txt
  for p in "${!rtxt[@]}"; do
    mkdir -p "$OUT_R/${p//.//}"
    # R.txt lines: "int <type> <name> 0x..."  or  "int[] styleable <name> { ... }"
    cat ${rtxt[$p]} | awk -v pkg="$p" -v app="$app_pkg" '
      FNR == NR { have[$1 " " $2] = 1; next }
      ($2 " " $3) in have && !seen[$2 " " $3]++ { body[$2] = body[$2] sprintf("        public static final %s %s = %s.R.%s.%s;\n", $1, $3, app, $2, $3) }
      END {
        printf "package %s;\n\n/** Generated from the AAR R.txt by tools/android-prepare.sh; values are the merged app R. */\npublic final class R {\n    private R() {}\n", pkg
        for (t in body) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", t, t, body[t]
        print "}"
      }' target/app-r-symbols.txt - > "$OUT_R/${p//.//}/R.java"
  done
fi
echo "aapt: R for $app_pkg + ${#rtxt[@]} library packages ($R_MODE) -> $OUT_R, resources -> $OUT_APK"
