package interfaces;

/**
 * Methoden zum Benachrichten und administrieren von Beobachtern
 */
public abstract interface Observerable
{
  /**
   * Registered observers receive update calls from the implementing source.
   */
  public void addObserver(Observer observer);

  public void removeObserver(Observer observer);
}
