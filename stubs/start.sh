#!/bin/bash
# Start command: launches the stub API server (stubs/ApiServer, port 8089) in the background, then runs
# the app from its launcher activity under Robolectric with its API pointed at that server.
set -e
cd "$(dirname "$0")/.."
PORT=${PORT:-8089}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/test.cp > /dev/null
java -cp "target/test-classes:$(cat target/test.cp)" stubs.ApiServer "$PORT" stubs/api-data.json &
trap 'kill $!' EXIT
mvn -B test -Dtest=InitActivityTest -Dasabus.api.url="http://127.0.0.1:$PORT/"
