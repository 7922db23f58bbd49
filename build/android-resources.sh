#!/usr/bin/env bash
# Maven (antrun, generate-sources) runs this: it unpacks the AAR libraries that
# dependency:copy-dependencies put in target/aars, puts their classes into target/classes,
# rewrites the old support-library names of SmartRefreshLayout's jars to androidx, and runs
# Debian's aapt to make R (for the app and each library package) and target/resources.ap_,
# which Robolectric reads. $1 is the antrun plugin class path (jarjar).
set -euo pipefail
JARJAR_CP="$1"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"

cat > "$T/aar/jarjar-rules.txt" <<'EOF'
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.** androidx.core.widget.@1
rule android.support.v4.content.** androidx.core.content.@1
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
rule android.support.annotation.** androidx.annotation.@1
rule android.support.v4.app.Fragment** androidx.fragment.app.Fragment@1
rule android.support.design.widget.CoordinatorLayout androidx.coordinatorlayout.widget.CoordinatorLayout
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
EOF

RES_ARGS=()
PACKAGES=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if unzip -p "$jar" '*.class' 2>/dev/null | grep -acE 'android/support/(annotation|design|v7/widget|v4/(view|widget|content|app/Fragment))' >/dev/null; then
      java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$T/aar/jarjar-rules.txt" "$jar" "$jar.x"
      mv "$jar.x" "$jar"
    fi
    unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know <id name=...> nor a format on android: attributes in a styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  "${RES_ARGS[@]}" -I "$FRAMEWORK" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
