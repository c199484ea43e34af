/*
 * Mutable state of one switch row; type -99 marks the all switch, and types 1 to 5 each take one
 * settings flag.
 */
package app.notification2;

public final class NotificationModel {

  public String label;
  public String key;
  public int type;
  public boolean enabled;
}
