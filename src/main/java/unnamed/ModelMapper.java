/*
 * Maps a StatusResult to a model object whose type is not specified.
 */
package unnamed;

public interface ModelMapper {
  Object map(StatusResult statusResult);
}
