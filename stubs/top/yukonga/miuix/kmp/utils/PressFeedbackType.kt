// Stand-in for miuix's press feedback kinds (top.yukonga.miuix.kmp.utils, not served).
package top.yukonga.miuix.kmp.utils

enum class PressFeedbackType { None, Sink, Tilt }
