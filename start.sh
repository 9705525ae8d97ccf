#!/usr/bin/env bash
# The app's start: the stand-in backend (stubs/backend) on 127.0.0.1, then the app under Robolectric
# (AppStart), pointed at that backend. With four arguments - name, category, language, link - it also
# submits that group from the add form. Submissions are kept in target/submissions.txt.
set -euo pipefail
cd "$(dirname "$0")"
port=${BACKEND_PORT:-8080}
mkdir -p target
java stubs/backend/GroupBackend.java "$port" target/submissions.txt &
backend=$!
trap 'kill $backend' EXIT
for _ in $(seq 100); do (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.2; done
group=()
[[ $# -ge 4 ]] && group=("-Dgroup=$1|$2|$3|$4")
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  "-Dbackend.url=http://127.0.0.1:$port/whatsappGroup/" "${group[@]}"
