package items

/** What the home screen hands on to be played once the permissions are granted. */
interface HomeItem
