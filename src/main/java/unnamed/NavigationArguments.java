package unnamed;

/**
 * The main screen's pages, in the order MainScreen maps them to nav items: Home, Apple Music, About,
 * and Unsupported when no feature entry is on.
 */
public enum NavigationArguments {
    Home,
    AppleMusic,
    About,
    Unsupported
}
