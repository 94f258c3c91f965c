// Stand-in for Forge 1.15.2 (31.x), not Forge: the annotations found on a mod file's classes and fields.
package net.minecraftforge.forgespi.language;

import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/** An annotation on a class, or on one of its fields when memberName is set. */
	public static class AnnotationData {
		private final Type annotationType;
		private final Type classType;
		private final String memberName;

		public AnnotationData(Type annotationType, Type classType, String memberName) {
			this.annotationType = annotationType;
			this.classType = classType;
			this.memberName = memberName;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}

		public String getMemberName() {
			return memberName;
		}

		/** The annotated field; its class is initialised first, so that filling it sticks. */
		public Field getField() {
			try {
				return Class.forName(classType.getClassName()).getDeclaredField(memberName);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		/** Puts the value into the annotated static field, final or not, as Forge does. */
		public void fill(Object value) {
			try {
				Field field = getField();
				Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
				unsafeField.setAccessible(true);
				Unsafe unsafe = (Unsafe) unsafeField.get(null);
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
