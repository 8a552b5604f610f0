#!/usr/bin/env bash
# The start: builds if needed, starts the backend replacement, opens the app's launcher activity under
# Robolectric (which plays the phone) and prints each screen after each step (README, "Run the app").
# usage: ./start.sh ["tap tvSkip" "open dlDrawer" "tap llMap" "type etSearch AlphaWolf" "pick gameRegions 2" "launch .Exaaaa" "back" ...]
set -euo pipefail
cd "$(dirname "$0")"
steps=$(IFS=';'; echo "$*")
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.steps="$steps" -Drobolectric.graphicsMode=$mode
