#!/usr/bin/env bash
# exec-maven-plugin, generate-sources: unpack copied AARs, their classes into target/(test-)classes,
# aapt -> target/resources.ap_ + R.java for app, extra app and library packages.
# usage: android-prep.sh <basedir> <builddir> <extra app packages, colon-separated> <java.home>
set -euo pipefail
BASE=$1; OUT=$2; APP_EXTRA=$3; JAVA_HOME_=$4
JAR="$JAVA_HOME_/bin/jar"; [ -x "$JAR" ] || JAR=jar
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

unpack_scope() { # scope classes-dir
  local scope=$1 classes=$2 f d j
  rm -rf "$OUT/aar/$scope"; mkdir -p "$OUT/aar/$scope" "$classes"
  [ -d "$OUT/aar-files/$scope" ] || return 0
  for f in "$OUT/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$OUT/aar/$scope/$(basename "$f" .aar)"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$classes" && "$JAR" xf "$j")
    done
  done
  # AAR-embedded Kotlin module maps (androidx.test:monitor has a Kotlin 2.x one) break kotlinc 1.7
  rm -f "$classes/META-INF/MANIFEST.MF" "$classes"/META-INF/*.kotlin_module
}
unpack_scope main "$OUT/classes"
unpack_scope test "$OUT/test-classes"

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(-S "$BASE/src/main/res")
pkgs=("$APP_EXTRA")
# aapt: the first -S wins, so libraries that override others go first
order() { case "$1" in *design-*) echo 0;; *appcompat-v7-*) echo 1;; *com.android.support.*) echo 2;; *) echo 3;; esac; }
for man in $(for m in "$OUT"/aar/main/*/AndroidManifest.xml; do echo "$(order "$m") $m"; done | sort | cut -d' ' -f2); do
  d=$(dirname "$man")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -J "$GEN" -A "$BASE/src/main/assets" \
  --extra-packages "$extra" -F "$OUT/resources.ap_" "${args[@]}"
