set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
m=../src/main
c=../node_modules/@capacitor/android/capacitor/src/main
mkdir -p gen
for a in dependency/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    v=$d/res/values/values.xml
    [ -f $v ] && sed -i 's/<id /<item type="id" /' $v && r="$r -S $d/res"
    p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f --auto-add-overlay -M $m/AndroidManifest.xml -I dependency/android-all* -S $c/res $r \
    -A $m/assets -A $c/assets -F r.apk -mJ gen --custom-package com.getcapacitor.android --extra-packages $p
javac -d test-classes -cp 'classes:dependency/*' $(find ../src/*/java $c/java gen -name '*.java')
cd ..
mvn -q resources:testResources surefire:test
