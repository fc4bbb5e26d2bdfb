package com.jalleria.hyperlyricsenhanced.root.utils

/** The Apple Music metadata flow's trace history; AppleMetadataFlowDiagnostics creates it on first use. */
class AppleMetadataTraceBuffer
