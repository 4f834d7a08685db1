// Stand-in for Fabric Loader's Knot launcher.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

/** The system class loader: defines the game and the mod, mixins applied. */
public class Knot extends ClassLoader {

    private static Knot instance;
    private static JsonObject modJson;
    private static IConsumer<Phase> phaseConsumer;
    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) { super(parent); instance = this; }

    /** Calls every "main" entrypoint of fabric.mod.json, then the "client" ones on the client. */
    public static void launch() throws ReflectiveOperationException {
        // Reads a single fabric.mod.json, unlike Fabric Loader, which gathers the entrypoints of
        // every loaded mod.
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        // Always calls the no-argument constructor, whereas Fabric Loader's default language
        // adapter also accepts entrypoints given as a static field or method.
        return Class.forName(name.getAsString(), true, instance).getDeclaredConstructor().newInstance();
    }

    private static byte[] classBytes(String name) {
        try (InputStream in = instance.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft.") && !name.startsWith("com.example.")) {
            return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        // Mixin can start only once the JVM is up.
        if (transformer == null) {
            modJson = new JsonParser().parse(new InputStreamReader(getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            System.setProperty("mixin.service", Service.class.getName());
            MixinBootstrap.init();
            for (JsonElement config : modJson.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            phaseConsumer.accept(Phase.DEFAULT);
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    /** Knot's Mixin service, with a map of global properties. */
    public static class Service extends MixinServiceAbstract
            implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {

        private static final Map<IPropertyKey, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey { }

        public void wire(Phase phase, IConsumer<Phase> consumer) { phaseConsumer = consumer; }

        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return instance.getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, instance); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

        public ClassNode getClassNode(String name) { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) { return getClassNode(name, runTransformers, 0); }

        public ClassNode getClassNode(String name, boolean runTransformers, int flags) {
            ClassNode node = new ClassNode();
            new ClassReader(classBytes(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
        public <T> T getProperty(IPropertyKey key, T orElse) { return (T) properties.getOrDefault(key, orElse); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public String getPropertyString(IPropertyKey key, String orElse) { return Objects.toString(properties.get(key), orElse); }
    }
}
