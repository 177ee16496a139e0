/*
 * Immutable value pairing an int index with a float weight, compared and hashed on both fields.
 */
package unnamed;

public final class IndexScalePair {

  public final int index;
  public final float weight;

  public IndexScalePair(int index, float weight) {
    this.index = index;
    this.weight = weight;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || IndexScalePair.class != other.getClass()) {
      return false;
    }
    IndexScalePair indexScalePair = (IndexScalePair) other;
    // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. This matches the
    // floatToIntBits hashing below, so equal pairs always hash alike.
    return index == indexScalePair.index && Float.compare(indexScalePair.weight, weight) == 0;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + index;
    result = 31 * result + Float.floatToIntBits(weight);
    return result;
  }
}
