#!/bin/bash
# Start command: launches the stub API server (port 8089) and the stub socket server (port 4010,
# the port the app names) in the background, then runs the app from its launcher activity under
# Robolectric (src/test/java/com/crm/asabus/StartCommand.java) with its API and socket host pointed
# at them, printing what the screens show.
set -e
cd "$(dirname "$0")/.."
PORT=${PORT:-8089}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test.cp > /dev/null
java -cp "target/test-classes:$(cat target/test.cp)" stubs.ApiServer "$PORT" stubs/api-data.json &
API=$!
java -cp "target/test-classes" stubs.SocketServer 4010 &
SOCKET=$!
trap 'kill $API $SOCKET' EXIT
mvn -B test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false \
  -Dasabus.api.url="http://127.0.0.1:$PORT/" -Dasabus.socket.host=127.0.0.1 | grep -E '\[(InitActivity|MainActivity|Code|Map)\]|Tests run|BUILD'
