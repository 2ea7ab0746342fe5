#!/usr/bin/env bash
# Resources pipeline (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes into target/classes, and has Debian's aapt make the R classes
# (target/generated-sources/r) and the compiled resources (target/resources.ap_) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r" "$out/no-sourcepath"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="$out/aar-x/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # Packages whose R.java the first commit holds are not generated again.
  [ -n "$pkg" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ] && packages+=("$pkg")
done
# Other packages whose R the code imports.
for pkg in $(grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' src/main/java | sed 's/^import \(.*\)\.R;/\1/' | sort -u); do
  [ "$pkg" = vch.qfq.raise_chickens ] || [ -f "src/main/java/${pkg//.//}/R.java" ] || packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra"
