package app.network

/**
 * The file manager's calls to the maker's server; its screens make none yet.
 */
interface MyApi
