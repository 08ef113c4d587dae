#!/bin/sh
# Does what the Android Gradle plugin would: packs resources with aapt, compiles Capacitor, then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res" pkgs=
mkdir -p target/assets target/gen target/aar
for a in target/lib/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    res="$res -S $d/res" pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    find $d/res -name values.xml -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
  fi
done
cp -r src/main/assets/. $cap/assets/. target/assets/
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $res -A target/assets \
  -I target/lib/android-all-*.jar --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -J target/gen -F target/res.ap_
javac -d target/classes -cp "target/classes:target/lib/*" $(find target/gen $cap/java -name '*.java')
mvn -q test
