/*
 * Collects HTTP header pairs in one flat list, with each name at an even index and its value right
 * after it, then copies them into a HeaderList.
 */
package app.net.client

import validation.HeaderValidator

class HeadersBuilder {
    val namesAndValues: ArrayList<String> = ArrayList(20)

    fun add(name: String, value: String) {
        HeaderValidator.validateName(name)
        HeaderValidator.validateValue(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        // Only the value is trimmed; the name is stored as given.
        namesAndValues.add(value.trim())
    }

    fun build(): HeaderList {
        return HeaderList(namesAndValues.toTypedArray())
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Backing up by two cancels the step below, so the pair that shifts into slot i is
                // checked next; for example, removeAll("a") on [A,1,a,2] removes both pairs.
                i -= 2
            }
            i += 2
        }
    }
}
