package holder

import service.ServiceController

/** Something that holds the session of the scenario the service shows. */
interface ServiceHolder {
    val controller: ServiceController
}
