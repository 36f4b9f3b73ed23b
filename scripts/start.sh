#!/usr/bin/env bash
# The start: runs app.award.Start (src/test/java), which starts the stand-in API server and the
# Firebase seed from stubs/, points the app's back end at it and starts the launcher activity
# under Robolectric, printing each screen reached. Pictures need native graphics (x86_64 here).
set -euo pipefail
cd "$(dirname "$0")/.."
graphics=
[ "$(uname -m)" = x86_64 ] && graphics=-Drobolectric.graphicsMode=NATIVE
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.graphics="$graphics"
