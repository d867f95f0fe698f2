package app.keys

/** Reading OpenID public keys; its name tags the log lines of [PublicKeyFetcher]. */
class OpenIdKeyUtils
