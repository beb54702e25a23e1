/*
 * An empty marker interface; it declares no members.
 */
package g6

interface ServiceInterface
