/*
 * Wraps a reflected method or constructor behind one generic API, where T is the owner type and R
 * the result type. The static factories pick the MethodInvoker or ConstructorInvoker subclass.
 * Those subclasses answer the abstract reflection queries from the wrapped member. The final
 * methods in the base class build TypeTokens, Parameter lists and invocation on top of those
 * answers. invoke null-checks the arguments and casts whatever invokeUnchecked returns to R, and
 * returning or returningToken narrow R only after checking it against the reflected return type.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;
import com.google.common.reflect.Types;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

@Beta
public abstract class MemberInvoker<T, R> extends MemberElement implements GenericDeclaration {
    /**
     * The bound requires a member that is both an AccessibleObject and a Member; it is handed to
     * MemberElement, whose inherited getDeclaringClass and modifier checks (isFinal, isPrivate,
     * isStatic) the subclasses use.
     */
    public <M extends AccessibleObject & Member> MemberInvoker(M member) {
        super(member);
    }

    /**
     * The owner type is a wildcard because a Method carries no static type for its declaring
     * class, and R is Object since the result type is unknown at compile time.
     */
    public static MemberInvoker<?, Object> ofMethod(Method method) {
        return new MemberInvoker.MethodInvoker<>(method);
    }

    /**
     * A constructor's result is an instance of its owner, so both type arguments are T.
     */
    public static <T> MemberInvoker<T, T> ofConstructor(Constructor<T> constructor) {
        return new MemberInvoker.ConstructorInvoker<>(constructor);
    }

    @Override
    public TypeToken<T> getOwnerType() {
        // The declaring class is only known as Class<? super T>, so the token is cast to
        // TypeToken<T> without a runtime check.
        return (TypeToken<T>) TypeToken.of(getDeclaringClass());
    }

    public final TypeToken<? extends R> getReturnType() {
        // Wraps the subclass's generic return type; for a constructor that is the declaring class
        // parameterized by its own type variables.
        return (TypeToken<? extends R>) TypeToken.of(this.getGenericReturnType());
    }

    @CanIgnoreReturnValue
    public final R invoke(T receiver, Object... args) throws InvocationTargetException, IllegalAccessException {
        // The cast to R is unchecked, so the result is only as well typed as the type arguments
        // chosen through the factories or returning.
        return (R) this.invokeUnchecked(receiver, Preconditions2.checkNotNull(args));
    }

    public final ImmutableList<TypeToken<? extends Throwable>> getExceptionTypes() {
        ImmutableList.Builder<TypeToken<? extends Throwable>> builder = ImmutableList.builder();
        Type[] types = this.getGenericExceptionTypes();
        int count = types.length;

        for (int i = 0; i < count; ++i) {
            Type type = types[i];
            // The raw TypeToken cast lets each token fit the bounded wildcard element type; the
            // order follows the member's throws clause.
            builder.add((TypeToken) TypeToken.of(type));
        }

        return builder.build();
    }

    public abstract AnnotatedType getAnnotatedReturnType();

    public abstract AnnotatedType[] getAnnotatedParameterTypes();

    public abstract Object invokeUnchecked(Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException;

    public abstract Type[] getGenericExceptionTypes();

    public abstract Annotation[][] getParameterAnnotations();

    public abstract Type[] getGenericParameterTypes();

    public abstract boolean isOverridable();

    public abstract boolean isVarArgs();

    public abstract Type getGenericReturnType();

    @Override
    public final Class<? super T> getDeclaringClass() {
        return (Class<? super T>) super.getDeclaringClass();
    }

    public final ImmutableList<Parameter> getParameters() {
        Type[] types = this.getGenericParameterTypes();
        Annotation[][] annotations = this.getParameterAnnotations();
        AnnotatedType[] annotatedTypes = this.getAnnotatedParameterTypes();
        ImmutableList.Builder<Parameter> builder = ImmutableList.builder();

        for (int i = 0; i < types.length; ++i) {
            // The loop is bounded by types.length and reads annotations and annotatedTypes at the
            // same index, so those arrays must be at least as long as types.
            builder.add(new Parameter(this, i, TypeToken.of(types[i]), annotations[i], annotatedTypes[i]));
        }

        return builder.build();
    }

    public final <R1 extends R> MemberInvoker<T, R1> returning(Class<R1> returnType) {
        return this.returningToken(TypeToken.of(returnType));
    }

    public final <R1 extends R> MemberInvoker<T, R1> returningToken(TypeToken<R1> returnType) {
        // Accepted when the requested type is a supertype of the actual one, e.g. asking for
        // Number when the method returns Integer passes, while asking for Integer when it returns
        // Number throws.
        if (returnType.isSupertypeOf(this.getReturnType())) {
            return (MemberInvoker<T, R1>) this;
        } else {
            String actual = String.valueOf(this.getReturnType());
            int actualLength = actual.length();
            String expected = String.valueOf(returnType);
            // 35 presizes the builder for the fixed text around the two type strings.
            throw new IllegalArgumentException((new StringBuilder(35 + actualLength + expected.length())).append("Invokable is known to return ").append(actual).append(", not ").append(expected).toString());
        }
    }

    public static class ConstructorInvoker<T> extends MemberInvoker<T, T> {
        /**
         * Kept next to the base's member so this subclass can call Constructor-specific reflection
         * without casting.
         */
        public final Constructor<?> constructor;

        public ConstructorInvoker(Constructor<?> constructor) {
            super(constructor);
            this.constructor = constructor;
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            // The class's type parameters come first, then the constructor's own, e.g. class
            // Box<A> with constructor <B> Box(B b) gives [A, B].
            TypeVariable[] typeParams = this.getDeclaringClass().getTypeParameters();
            TypeVariable[] constructorTypeParams = this.constructor.getTypeParameters();
            TypeVariable[] result = new TypeVariable[typeParams.length + constructorTypeParams.length];
            System.arraycopy(typeParams, 0, result, 0, typeParams.length);
            System.arraycopy(constructorTypeParams, 0, result, typeParams.length, constructorTypeParams.length);
            return result;
        }

        @Override
        public final Object invokeUnchecked(Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException {
            try {
                // InvocationTargetException and IllegalAccessException propagate to the caller;
                // InstantiationException, thrown for an abstract class, is rethrown unchecked with
                // the constructor's description.
                return this.constructor.newInstance(args);
            } catch (InstantiationException e) {
                String description = String.valueOf(this.constructor);
                // 8 sizes the builder for the " failed." suffix.
                throw new RuntimeException((new StringBuilder(8 + description.length())).append(description).append(" failed.").toString(), e);
            }
        }

        @Override
        public AnnotatedType getAnnotatedReturnType() {
            return this.constructor.getAnnotatedReturnType();
        }

        @Override
        public AnnotatedType[] getAnnotatedParameterTypes() {
            return this.constructor.getAnnotatedParameterTypes();
        }

        @Override
        public final Annotation[][] getParameterAnnotations() {
            return this.constructor.getParameterAnnotations();
        }

        @Override
        public Type[] getGenericExceptionTypes() {
            return this.constructor.getGenericExceptionTypes();
        }

        @Override
        public Type[] getGenericParameterTypes() {
            Type[] types = this.constructor.getGenericParameterTypes();
            // Drop the implicit outer-instance parameter of inner class constructors
            if (types.length > 0 && this.hasOuterInstance()) {
                Class<?>[] rawParamTypes = this.constructor.getParameterTypes();
                // Trimming happens only when the generic and raw arrays have equal length and the
                // first raw parameter is the enclosing class; when the lengths differ, types is
                // returned as is.
                if (types.length == rawParamTypes.length && rawParamTypes[0] == this.getDeclaringClass().getEnclosingClass()) {
                    return Arrays.copyOfRange(types, 1, types.length);
                }
            }

            return types;
        }

        /**
         * True for a class declared inside a constructor, inside an instance method, or as a
         * non-static member class; a class declared in a static method, a static nested class and
         * a top-level class give false.
         */
        private boolean hasOuterInstance() {
            Class<?> declaringClass = this.constructor.getDeclaringClass();
            if (declaringClass.getEnclosingConstructor() != null) {
                return true;
            } else {
                Method enclosingMethod = declaringClass.getEnclosingMethod();
                return enclosingMethod != null ? !Modifier.isStatic(enclosingMethod.getModifiers()) : declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers());
            }
        }

        @Override
        public final boolean isOverridable() {
            // Constructors are never overridden.
            return false;
        }

        @Override
        public final boolean isVarArgs() {
            return this.constructor.isVarArgs();
        }

        @Override
        public Type getGenericReturnType() {
            Class<? super T> declaringClass = this.getDeclaringClass();
            TypeVariable[] typeParams = declaringClass.getTypeParameters();
            // For class Box<A> this yields the parameterized type Box<A>; a non-generic class is
            // returned as its raw Class.
            return (Type) (typeParams.length > 0 ? Types.newParameterizedType(declaringClass, typeParams) : declaringClass);
        }
    }

    public static class MethodInvoker<T> extends MemberInvoker<T, Object> {
        public final Method method;

        public MethodInvoker(Method method) {
            super(method);
            this.method = method;
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            return this.method.getTypeParameters();
        }

        @Override
        public final Object invokeUnchecked(Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException {
            // For a static method Method.invoke ignores receiver, so it may be null there.
            return this.method.invoke(receiver, args);
        }

        @Override
        public AnnotatedType getAnnotatedReturnType() {
            return this.method.getAnnotatedReturnType();
        }

        @Override
        public AnnotatedType[] getAnnotatedParameterTypes() {
            return this.method.getAnnotatedParameterTypes();
        }

        @Override
        public final Annotation[][] getParameterAnnotations() {
            return this.method.getParameterAnnotations();
        }

        @Override
        public Type[] getGenericExceptionTypes() {
            return this.method.getGenericExceptionTypes();
        }

        @Override
        public Type[] getGenericParameterTypes() {
            return this.method.getGenericParameterTypes();
        }

        @Override
        public final boolean isOverridable() {
            // A method counts as overridable only if it is not final, private or static and its
            // declaring class is not final.
            return !this.isFinal() && !this.isPrivate() && !this.isStatic() && !Modifier.isFinal(this.getDeclaringClass().getModifiers());
        }

        @Override
        public final boolean isVarArgs() {
            return this.method.isVarArgs();
        }

        @Override
        public Type getGenericReturnType() {
            return this.method.getGenericReturnType();
        }
    }
}
