#!/usr/bin/env bash
# Installs what the build needs from Debian when it is missing: aapt (v1) and the framework
# resources it links against.
set -euo pipefail
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res >/dev/null
fi
