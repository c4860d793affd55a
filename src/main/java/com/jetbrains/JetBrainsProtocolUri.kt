package com.jetbrains

interface JetBrainsProtocolUri {
    val uri: String
    val path: String
    val parameters: List<Pair<String, String>>

    companion object {
        // Because this is a getter, each access builds a new object with its own list.
        val empty: JetBrainsProtocolUri
            get() = object : JetBrainsProtocolUri {
                override val uri: String = ""
                override val path: String = ""
                override val parameters: List<Pair<String, String>> = mutableListOf()
            }
    }
}
