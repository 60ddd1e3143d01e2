/*
 * Stand-in for the billing SDK's native library (libmegjb), which can't be had here.
 * MApplication loads it at start; it holds nothing, so loading it succeeds and nothing else happens.
 */
