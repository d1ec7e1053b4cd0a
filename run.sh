#!/usr/bin/env bash
# Starts the app on the phone stand-in: ./run.sh [script.txt] (commands from the file or standard input).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java --add-opens=java.base/java.io=ALL-UNNAMED -Djdk.net.hosts.file=src/test/resources/hosts -cp "target/classes:target/test-classes:target/monitor/classes.jar:$(cat target/classpath.txt)" phone.Phone "$@"
