/*
 * Observer callbacks; Voice calls update(type, arg) with VC and a position.
 */
package interfaces;

public abstract interface Observer 
{
  public void update();
  
  public void update(int type, Object arg);
}
