/*
 * Collects ImageKit transformation tokens and turns them, together with an asset id, into an image
 * URL. Callers add tokens through width, height or directly to transformationList, then call
 * getUrl. getUrl has getImagePath join the tokens into a tr query parameter and appends the
 * resulting query string after the asset id. Because isSource is fixed to true, getImagePath takes
 * its source branch, which sets transformationPosition to QUERY.
 */
package org.dalrevio.android.commons.ui.compose.image

class ImagekitUrlBuilder(
    val imageAssetId: String,
) {

    val endpoint = "your_imagekit_id"
    val baseUrl = "https://ik.imagekit.io"
    var transformationPosition = TransformationPosition.QUERY

    /**
     * Insertion order is the order of tokens in the tr value.
     */
    val transformationList = ArrayList<String>()
    val transformationMap = HashMap<String, Any>()
    val isSource = true

    val queryParams = HashMap<String, String>()
    val streamingParam = HashMap<String, Any>()


    fun height(height: Int) {
        transformationMap["h"] = height
        transformationList.add("h-$height")
    }

    fun width(width: Int) {
        transformationMap["w"] = width
        transformationList.add("w-$width")
    }

    /**
     * For tokens w-300 and h-200 and id photo.jpg, the result is
     * baseUrl/endpoint/photo.jpg?tr=w-300,h-200; with no tokens and no query params, no question
     * mark is added.
     */
    fun getUrl(): String {
        val base = "$baseUrl/$endpoint"

        val urlStr = StringBuilder()
        // Must run before queryParams is read below, since getImagePath is what puts the tr entry
        // into it.
        val imagePath = getImagePath()

        if (urlStr.isNotEmpty()) {
            urlStr.append("&")
        }
        urlStr.append(queryParams.map { it.key + "=" + it.value }.joinToString("&"))
        // This local shadows the field; equals signs in the path part become %3D.
        val queryParams = imagePath.replace("=", "%3D")

        val questionMark = if (urlStr.isNotEmpty()) "?" else ""
        val imageUrl = "$base/$queryParams$imageAssetId$questionMark$urlStr"

        return imageUrl
    }

    private fun getImagePath(): String {
        var tr = ""
        var src = ""
        var sep = ""
        val trList = transformationList
        val isSrc = isSource

        if (trList.isNotEmpty()) {
            tr = trList.joinToString(separator = ",") {
                "$it"
            }
            // Entries of ":" joined with commas become bare colons, so [w-1, :, h-2] yields
            // w-1:h-2.
            tr = tr.replace(",:,", ":")

            if (isSrc) {
                // source URLs always carry their transformations in the query
                transformationPosition = TransformationPosition.QUERY
                sep = if (transformationPosition === TransformationPosition.PATH) "/" else "?"
                val pathParam = ""
                if (pathParam.contains(sep + "tr=")) {
                    src = pathParam.substring(0, pathParam.indexOf(sep + "tr="))
                }
                if (src.contains("/tr:")) {
                    src = src.replace(src.substring(src.indexOf("/tr:"), src.lastIndexOf("/")), "")
                }
                if (streamingParam.containsKey("ik-master")) {
                    src += "/ik-master." + streamingParam["ik-master"]
                }
                // Overwrites any earlier tr entry, so repeated getUrl calls do not duplicate it.
                queryParams.put("tr", tr)
            } else {
                if (transformationPosition === TransformationPosition.PATH) {
                    // The first token follows the colon directly and later ones get commas, giving
                    // for example /tr:w-100,h-200/null.
                    src = "/tr:"
                    for (y in trList.indices) {
                        if (trList[y] == ":") {
                            src += trList[y]
                        } else if (src.endsWith(":")) {
                            src += trList[y]
                        } else {
                            src += "," + trList[y]
                        }
                    }
                    src += "/null"
                    if (streamingParam.containsKey("ik-master")) {
                        src += "/ik-master." + streamingParam["ik-master"]
                    }
                }

                if (transformationPosition === TransformationPosition.QUERY) {
                    src += "/null"
                    if (streamingParam.containsKey("ik-master")) {
                        src += "/ik-master." + streamingParam["ik-master"]
                    }
                    queryParams.put("tr", tr)
                }
            }

        } else if (!isSrc) {
            src += "/null"
        }
        return src
    }

}
