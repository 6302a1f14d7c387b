/*
 * A second name for Config; both names denote the same type.
 */
package net.torranor

typealias HttpConfig = Config
