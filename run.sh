#!/bin/sh
# Starts the stand-in Powertime server (stubs/) and Powertime in MicroEmulator's window.
#   ./run.sh            (PORT=8443 by default; the JAD's server setting is pointed at it)
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8443}
mvn -q -DskipTests package
mvn -q dependency:copy -Dartifact=org.microemu:microemulator:2.0.4 -DoutputDirectory=target/emulator
java -cp target/test-classes powertime.stub.StandInServer "$PORT" target/stub-keystore.p12 > target/stub.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT INT TERM
while ! grep -q "stand-in server" target/stub.log; do
    kill -0 $SERVER 2>/dev/null || { cat target/stub.log; exit 1; }
    sleep 1
done
sed "s#https://localhost:8443/#https://localhost:$PORT/#" src/main/jad/Powertime.jad > target/Powertime.jad
java -Djavax.net.ssl.trustStore=target/stub-keystore.p12 -Djavax.net.ssl.trustStorePassword=powertime \
     -Djavax.net.ssl.trustStoreType=PKCS12 \
     -cp target/emulator/microemulator-2.0.4.jar:target/powertime.jar \
     org.microemu.app.Main --propertiesjad target/Powertime.jad fi.j2me.powertime.Main
