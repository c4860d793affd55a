package com.jetbrains

object JetBrainsProtocol {
    fun <T> parse(argument: String, parsed: (path: String, parameters: List<Pair<String, String>>) -> T?): T? {
        return Regex(protocolPattern).matchEntire(argument)?.destructured?.let { (path, parameters) ->
            Regex(parametersPattern)
                    .findAll(parameters)
                    .map { it.destructured.toList() }
                    .map { (parameter, value) -> parameter to value }
                    .toList()
                    .let {
                        parsed(path, it)
                    }
        }
    }

    private const val protocolPattern = "jetbrains://([0-9a-zA-Z-]{1,256}[0-9a-zA-Z-/]*)\\??(.*)"
    /**
     * findAll silently skips pairs whose value holds other characters, such as '.' or '%'.
     */
    private const val parametersPattern = "&?([a-zA-Z][0-9a-zA-Z]*)=([0-9a-zA-Z]+)"
}
