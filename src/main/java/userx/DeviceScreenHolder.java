/*
 * Record of one displayed screen: identifier, title, class name, type and the elapsedRealtime tick
 * it was captured at. It also carries an optional screen behind it and two flags that callers may
 * change; toString prints every field.
 */
package userx;

import pro.userx.server.model.request.DeviceScreenType;

import unnamed.StringAndLayoutUtils;

public class DeviceScreenHolder {
  public final String identifier;
  public final String title;
  public final String className;
  public final DeviceScreenType type;
  /**
   * The one non-final reference; the five-argument constructor leaves it null, and toString prints
   * it recursively, so a chain of screens prints nested.
   */
  public DeviceScreenHolder backgroundScreen;
  public final long systemTick;
  /**
   * Both flags start false in both constructors and are changed only from outside.
   */
  public boolean replaceWithPrevious;
  public boolean manual;

  public DeviceScreenHolder(String identifier, String title, String className, DeviceScreenType type, DeviceScreenHolder backgroundScreen, long systemTick) {
    this.replaceWithPrevious = false;
    this.manual = false;
    this.identifier = identifier;
    this.title = title;
    this.className = className;
    this.type = type;
    this.backgroundScreen = backgroundScreen;
    this.systemTick = systemTick;
  }

  public DeviceScreenHolder(String identifier, String title, String className, DeviceScreenType type, long systemTick) {
    this.replaceWithPrevious = false;
    this.manual = false;
    this.identifier = identifier;
    this.title = title;
    this.className = className;
    this.type = type;
    this.systemTick = systemTick;
  }

  @Override
  public final String toString() {
    StringBuilder builder = (new StringBuilder()).append("DeviceScreenHolder{identifier='").append(this.identifier).append("', title='").append(this.title).append("', className='").append(this.className).append("', type=").append(this.type).append(", backgroundScreen=").append(this.backgroundScreen).append(", systemTick=").append(this.systemTick).append(", replaceWithPrevious=").append(this.replaceWithPrevious).append(", manual=");
    return StringAndLayoutUtils.appendBoolAndChar(builder, this.manual, '}');
  }
}
