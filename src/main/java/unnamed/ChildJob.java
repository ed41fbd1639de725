package unnamed;

public interface ChildJob extends ContextElement2 {
  ParentJob getParent();

  /**
   * Reports a child's failure cause to this job and returns a boolean result.
   */
  boolean childCancelled(Throwable cause);
}
