#!/bin/sh -e
mvn -q test-compile
sed -n '/class/h;s/.*int \(\w*\) = \(\w*\);/\1 = \2/;T;G;s/\(.*\)\n.* \(\w*\) {/com.ralnerex.science12118:\2\/\1/p' src/main/java/com/ralnerex/science12118/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn surefire:test
