/*
 * Holds three mutable base-URL settings. Each is delegated to c_2 with its own key and a default
 * URL.
 */
package com.tellerel.core.config

import com.gushenge.atools.e.c_2

object ApiConfig {
    var baseUrl by c_2("YeeBASEURL", "http://www.gameportal.example/")
    var baseUrlV3 by c_2("YeeBASEURLV3", "http://www.gameportal.example/api/app/v3/")
    var baseUrlV1 by c_2("YeeBASEURLV1", "http://www.gameportal.example/api/app/v1/")
}
