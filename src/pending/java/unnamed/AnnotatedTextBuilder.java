/*
 * Builds an AnnotatedText by appending plain or annotated character sequences to a StringBuilder
 * while collecting their tagged ranges. Each range taken from an appended AnnotatedText is shifted
 * by the builder's length before that append, so it still covers the same characters in the
 * combined text. build turns the collected MutableRange entries back into DescriptorBuilder ranges
 * and pairs them with the finished string. The constructor starts the builder with the given text
 * and its ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder implements Appendable {
  public final StringBuilder builder;
  public final ArrayList spans;

  public AnnotatedTextBuilder(AnnotatedText text) {
    new ArrayList();
    this.spans = new ArrayList();
    new ArrayList();
    StringBuilder sb = new StringBuilder(16);
    this.builder = sb;
    appendAnnotatedString(text);
  }

  public final void appendAnnotatedString(AnnotatedText text) {
    StringBuilder sb = this.builder;
    int length = sb.length();
    sb.append(text.text);
    List<DescriptorBuilder> list = text.ranges;
    // A null range list appends the text alone.
    if (list != null) {
      int size = list.size();
      for (int i = 0; i < size; i++) {
        DescriptorBuilder descriptorBuilder = list.get(i);
        Object obj = descriptorBuilder.item;
        // Offsets move by the length taken before the append: a range 0..3 appended after 10
        // existing characters is recorded as 10..13.
        int i2 = descriptorBuilder.start + length;
        int i3 = descriptorBuilder.end + length;
        String str = descriptorBuilder.tag;
        MutableRange mutableRange = new MutableRange(str, i2, i3, obj);
        this.spans.add(mutableRange);
      }
    }
  }

  @Override // java.lang.Appendable
  public final Appendable append(CharSequence charSequence, int i, int i2) {
    boolean z = charSequence instanceof AnnotatedText;
    StringBuilder sb = this.builder;
    if (z) {
      AnnotatedText annotatedText = (AnnotatedText) charSequence;
      int length = sb.length();
      sb.append(annotatedText.text, i, i2);
      // For a sub-sequence i..i2, SpanUtils.filterSpans supplies the source's ranges, and each one
      // it returns is shifted by the length taken before the append, as for whole appends.
      List<DescriptorBuilder> filterSpans = SpanUtils.filterSpans(annotatedText, i, i2, null);
      if (filterSpans != null) {
        int size = filterSpans.size();
        for (int i3 = 0; i3 < size; i3++) {
          DescriptorBuilder descriptorBuilder = filterSpans.get(i3);
          Object obj = descriptorBuilder.item;
          int i4 = descriptorBuilder.start + length;
          int i5 = descriptorBuilder.end + length;
          String str = descriptorBuilder.tag;
          MutableRange mutableRange = new MutableRange(str, i4, i5, obj);
          this.spans.add(mutableRange);
        }
      }
    } else {
      // Plain sequences add text only and no ranges.
      sb.append(charSequence, i, i2);
    }
    return this;
  }

  public final AnnotatedText build() {
    StringBuilder sb = this.builder;
    String sb2 = sb.toString();
    ArrayList arrayList = this.spans;
    int size = arrayList.size();
    ArrayList arrayList2 = new ArrayList(size);
    int size2 = arrayList.size();
    for (int i = 0; i < size2; i++) {
      MutableRange mutableRange = (MutableRange) arrayList.get(i);
      int length = sb.length();
      int i2 = mutableRange.end;
      // An end of Integer.MIN_VALUE is treated as unset and replaced by the current text length. A
      // range starting at 4 in a 20-character text becomes 4..20.
      if (i2 == Integer.MIN_VALUE) {
        i2 = length;
      }
      if (i2 == Integer.MIN_VALUE) {
        Check.fail("Item.end should be set first");
      }
      Object obj = mutableRange.item;
      int i3 = mutableRange.start;
      String str = mutableRange.tag;
      arrayList2.add(new DescriptorBuilder(str, i3, i2, obj));
    }
    return new AnnotatedText(sb2, arrayList2);
  }

  @Override // java.lang.Appendable
  public final Appendable append(CharSequence charSequence) {
    boolean z = charSequence instanceof AnnotatedText;
    StringBuilder sb = this.builder;
    if (z) {
      appendAnnotatedString((AnnotatedText) charSequence);
    } else {
      sb.append(charSequence);
    }
    return this;
  }

  @Override // java.lang.Appendable
  public final Appendable append(char c) {
    this.builder.append(c);
    return this;
  }
}
