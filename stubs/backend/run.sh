#!/bin/sh
# Starts the marketplace stand-in (stubs/backend) on https://127.0.0.1:443 in the foreground.
# Run from the project root, as root (port 443); BACKEND_PORT=8443 picks another port.
set -e
cd "$(dirname "$0")/../.."
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar}"
mkdir -p target/backend/classes
javac -J-Xmx512m -encoding UTF-8 -d target/backend/classes -cp "$GSON" stubs/backend/java/backend/*.java
exec java -Xmx256m -Dbackend.port="${BACKEND_PORT:-443}" \
  -Djavax.net.ssl.trustStore=target/backend/truststore.p12 \
  -cp "target/backend/classes:$GSON" backend.Backend
