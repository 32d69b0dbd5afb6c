package adlisten

import app.collect.ActionCallback

/** Receives a loaded interstitial; kind 5 keeps it as the back interstitial. */
typealias InterstitialLoadListener = ActionCallback
