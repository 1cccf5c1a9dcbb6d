/*
 * Empty final class with no members; nothing in it runs.
 */
package devapp.teamfadiaren.nameonpics;

public final class Placeholder {

}
